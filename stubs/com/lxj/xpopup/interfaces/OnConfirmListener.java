// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces); no registry serves it.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
