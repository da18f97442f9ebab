/*
 * Rounds a decimal string toward negative infinity at i places, e.g. "1.29",1 gives "1.2" and
 * "-1.25",1 gives "-1.3".
 */
package com.android.aiyicheng.wisdomcity.util;

import java.math.BigDecimal;

/**
 * 浮点
 */

public class StringUtil {
    public static String NumericScaleByFloor(String strDouble,int i){
        BigDecimal bigDecimal = new BigDecimal(strDouble).setScale(i, BigDecimal.ROUND_FLOOR);
        return bigDecimal.toString();
    }
}
