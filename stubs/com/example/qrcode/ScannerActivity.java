// Stand-in for ScannerActivity (com.example.qrcode, a camera QR-code scanner module), no registry serves
// it. The camera is not rebuilt: the code is typed into a field, and 确定 returns it as the result extra
// "result_content" (what HomeFragment reads).
package com.example.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ScannerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText codeEt = new EditText(this);
        codeEt.setHint("请输入二维码内容");
        codeEt.setSingleLine(true);
        Button okBt = new Button(this);
        okBt.setText("确定");
        okBt.setOnClickListener(v -> {
            String code = codeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("result_content", code));
            finish();
        });
        layout.addView(codeEt);
        layout.addView(okBt);
        setContentView(layout);
    }
}
