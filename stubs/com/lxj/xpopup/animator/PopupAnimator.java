// Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator); no registry serves it.
// Only the type a popup's getPopupAnimator() returns; the stand-in popups show and hide without animation.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
