package net.galnetor;

import android.text.TextUtils;

import java.util.List;

class SqlUtils {

    /**
     * " IN (1,2,3)" for the ids 1, 2 and 3; " IN ()" matches nothing. Built only from integers.
     */
    static String in(List<Integer> ids) {
        return " IN (" + TextUtils.join(",", ids) + ")";
    }
}
