package app.home.ui;

import com.google.gson.reflect.TypeToken;
import com.brileno.comic.mvvm.model.bean.UserInfo;

/**
 * 个人信息 TypeToken
 */
public final class UserInfoTypeTokenAlt extends TypeToken<UserInfo> {}
