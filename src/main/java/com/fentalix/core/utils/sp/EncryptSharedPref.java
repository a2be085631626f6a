package com.fentalix.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.support.rpc.StringDecoder;

public class EncryptSharedPref {
    public EncodeTools encodeTools = new SpEncode(StringDecoder.decode(""));

    public static class Singleton {
        public static final EncryptSharedPref instance = new EncryptSharedPref();
    }

    public static EncryptSharedPref getInstance() {
        return Singleton.instance;
    }

    private EncryptSharedPref(){

    }

    private SharedPreferences getPref(Context context, String spName) {
        return context.getSharedPreferences(encodeTools.encodeName(spName), Context.MODE_PRIVATE);
    }

    public Editor edit(Context context, String spName){
        return new Editor(encodeTools, getPref(context, spName).edit());
    }

    public <T> T get(Context context, String spName, String key, T defaultValue){
        SharedPreferences preferences = getPref(context, spName);
        key = encodeTools.encodeKey(key);
        if(!preferences.contains(key))
            return defaultValue;
        try{
            String value = encodeTools.decodeValue(preferences.getString(key, ""));
            if(value == null)
                return defaultValue;
            if(defaultValue instanceof Long){
                return (T)Long.valueOf(value);
            } else if(defaultValue instanceof String){
                return (T)value;
            } else if(defaultValue instanceof Integer) {
                return (T)Integer.valueOf(value);
            } else if(defaultValue instanceof Boolean){
                return (T)Boolean.valueOf(value);
            } else if(defaultValue instanceof Float){
                return (T)Float.valueOf(value);
            }
        } catch (Exception e){
        }
        return defaultValue;
    }

    public void put(Context context, String spName, String key, Object value){
        SharedPreferences.Editor editor = getPref(context, spName).edit();
        key = encodeTools.encodeKey(key);
        String parseValue = null;
        if (value instanceof Long) {
            parseValue = encodeTools.encodeValue(Long.toString(((Long) value).longValue()));
        } else if (value instanceof String) {
            parseValue = encodeTools.encodeValue((String)value);
        } else if(value instanceof Integer){
            parseValue = encodeTools.encodeValue(Integer.toString(((Integer) value).intValue()));
        } else if(value instanceof Boolean){
            parseValue = encodeTools.encodeValue(Boolean.toString(((Boolean) value).booleanValue()));
        } else if(value instanceof Float){
            parseValue = encodeTools.encodeValue(Float.toString(((Float) value).floatValue()));
        }
        if(parseValue == null)
            return;
        editor.putString(key, parseValue);
        editor.apply();
    }

    public static class Editor{
        public SharedPreferences.Editor editor;
        public EncodeTools encodeTools;

        public Editor(EncodeTools encodeTools, SharedPreferences.Editor editor){
            this.encodeTools = encodeTools;
            this.editor = editor;
        }

        public void apply(){
            editor.apply();
        }

        public void commit(){
            editor.commit();
        }

        public Editor put(String key, Object value){
            key = encodeTools.encodeKey(key);
            String parseValue = null;
            if (value instanceof Long) {
                parseValue = encodeTools.encodeValue(Long.toString(((Long) value).longValue()));
            } else if (value instanceof String) {
                parseValue = encodeTools.encodeValue((String)value);
            } else if(value instanceof Integer){
                parseValue = encodeTools.encodeValue(Integer.toString(((Integer) value).intValue()));
            } else if(value instanceof Boolean){
                parseValue = encodeTools.encodeValue(Boolean.toString(((Boolean) value).booleanValue()));
            } else if(value instanceof Float){
                parseValue = encodeTools.encodeValue(Float.toString(((Float) value).floatValue()));
            }

            if(parseValue == null)
                return this;
            editor.putString(key, parseValue);

            return this;
        }
    }
}
