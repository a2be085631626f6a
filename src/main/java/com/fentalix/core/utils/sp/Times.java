package com.fentalix.core.utils.sp;

import android.annotation.SuppressLint;

import com.android.support.rpc.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Times {
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat sDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

    public static String dateNow() {
        return sDateFormat.format(new Date());
    }
}
