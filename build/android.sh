#!/usr/bin/env bash
# Called by the pom in generate-sources: puts each AAR's classes on the class paths (Maven can't),
# runs Debian's aapt over the app's res/ and the AARs' res/ for R and the resources APK,
# and writes the file by which Robolectric finds the manifest and that APK.
# $1: the runtime AAR files, $2: the test AAR files (both ':'-separated, in Maven's order)
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

# unpack AAR $1 once; copy its classes into $2; echo its folder
unpack() {
  local dir=$t/aar/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -x 'META-INF/*' 'module-info.class' -d "$2" 2>&1 | { grep -v '^caution: excluded' >&2 || true; }
    done
    touch "$dir/.done"
  fi
  echo "$dir"
}

res=(-S "$top/src/main/res")
packages=()
IFS=: read -ra main <<< "${1:-}"
for aar in "${main[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$t/classes")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
done
IFS=: read -ra all <<< "${2:-}"
for aar in "${all[@]}"; do
  [ -n "$aar" ] || continue
  case ":${1:-}:" in *":$aar:"*) continue ;; esac
  unpack "$aar" "$t/test-classes" > /dev/null
done

apk=$t/wisdomcity.ap_
if [ ! -f "$apk" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml pom.xml build -newer "$apk" -print -quit)" ]; then
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.android.aiyicheng.wisdomcity
CONF
