// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces); no registry serves it.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {

    void onConfirm(String text);
}
