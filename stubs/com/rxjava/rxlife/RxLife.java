// Stand-in for RxLife's com.rxjava.rxlife.RxLife (RxLife is not served): converts an Observable into an
// ObservableLife that delivers on the main thread and ends with its LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class RxLife {
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
