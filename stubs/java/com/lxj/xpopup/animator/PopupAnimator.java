// Stand-in for XPopup's popup animator type (XPopup is not served by any registry).
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
