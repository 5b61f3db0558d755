// Stand-in for EasyFloat's show patterns (EasyFloat is not served by any registry).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
