package com.fentalix.core.utils.sp;

import android.text.TextUtils;
import android.util.Base64;

import com.android.support.rpc.StringDecoder;
import com.fentalix.core.utils.sp.encrypt.AesUtils;
import com.fentalix.core.utils.sp.encrypt.Md5Utils;

public class SpEncode implements EncodeTools {
    public String md5Key = null;
    public String aesKey = null;

    public SpEncode(String key) {
        if(!TextUtils.isEmpty(key)){
            this.md5Key = key;
            this.aesKey = key;
        }
    }
    @Override
    public String encodeName(String str) {
        if(md5Key == null)
            return str;
        String key = Md5Utils.md5Str(new StringBuilder(str).append(md5Key).toString());
        str = (key == null)?str:key;
        return str;
    }

    @Override
    public String encodeKey(String str) {
        if(md5Key == null)
            return str;
        String key = Md5Utils.md5Str(new StringBuilder(str).append(md5Key).toString());
        str = (key == null)?str:key;
        return str;
    }

    @Override
    public String encodeValue(String str) {
        if (aesKey == null || str == null)
            return str;
        try {
            byte[] result = AesUtils.encrypt(str.getBytes(), Md5Utils.md5bin(aesKey));
            String base64 = new String(Base64.encode(result, Base64.DEFAULT), StringDecoder.decode(""));
            str = base64 == null?str:base64;
        } catch (Exception err){
            err.printStackTrace();
        }
        return str;
    }

    @Override
    public String decodeValue(String str) {
        if (aesKey == null || str == null)
            return str;
        try {
            byte[] ret = AesUtils.decrypt(Base64.decode(str.getBytes(),  Base64.DEFAULT), Md5Utils.md5bin(aesKey));
            String decoded = new String(ret, StringDecoder.decode(""));
            str = decoded == null?str:decoded;
        } catch (Exception err){
            err.printStackTrace();
        }
        return str;
    }
}
