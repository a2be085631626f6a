package com.fentalix.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.android.support.rpc.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

public class SharePreferenceUtils {
    public static final String FILE_NAME = StringDecoder.decode("");

    public static void put(Context context, String key, Object object) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(object instanceof String) {
            editor.putString(key, (String)object);
        } else if(object instanceof Integer) {
            editor.putInt(key, ((Integer)object).intValue());
        } else if(object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean)object).booleanValue());
        } else if(object instanceof Float) {
            editor.putFloat(key, ((Float)object).floatValue());
        } else if(object instanceof Long) {
            editor.putLong(key, ((Long)object).longValue());
        } else {
            editor.putString(key, object.toString());
        }

        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        if(defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String)defaultObject);
        } else if(defaultObject instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer)defaultObject).intValue()));
        } else if(defaultObject instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean)defaultObject).booleanValue()));
        } else if(defaultObject instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float)defaultObject).floatValue()));
        } else {
            return defaultObject instanceof Long?Long.valueOf(sharedPreferences.getLong(key, ((Long)defaultObject).longValue())):null;
        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        return sharedPreferences.contains(key);
    }

    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        return sharedPreferences.getAll();
    }

    public static void clear(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public static void putImage(Context context, String key, ImageView imageView) {
        BitmapDrawable bmpDraw = (BitmapDrawable)imageView.getDrawable();
        Bitmap bmp = bmpDraw.getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] byteArray = baos.toByteArray();
        String string1 = Base64.encodeToString(byteArray, 0);
        put(context, key, new String(string1));
    }

    public static Bitmap getImage(Context context, String key, ImageView imageView) {
        String string1 = "";
        String string2 = (String)get(context, key, string1);
        if(!string2.equals(string1)) {
            byte[] bais = Base64.decode(string2, 0);
            ByteArrayInputStream bais1 = new ByteArrayInputStream(bais);
            Bitmap bit = BitmapFactory.decodeStream(bais1);
            return bit;
        } else {
            return null;
        }
    }
}
