package app.data;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * openBlindBox leaves a note (age, WeChat id, city, text, sex); fetchBlindBox draws one by sex.
 */
public interface BlindBoxService {
    /**
     * Two ints and three strings; arguments in the wrong slot still compile.
     */
    Observable<Bean<Object>> openBlindBox(int age, String wechat, String city, String content, int sex);
    Observable<Bean<BlindBoxBean>> fetchBlindBox(int sex);
}
