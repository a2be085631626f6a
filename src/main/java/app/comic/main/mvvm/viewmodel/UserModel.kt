package app.comic.main.mvvm.viewmodel

import app.api.UserApi
import app.base.BaseApplication
import app.base.model.BaseModel

/** The account view models' model: the server's UserApi calls on the shared Retrofit client. */
class UserModel : BaseModel(), UserApi by BaseApplication.getRetrofit().create(UserApi::class.java)
