package app.data;

import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Loads a string result for a page number and a scale value.
 */
public interface StringPageApi {
    Observable<Bean<String>> fetchStringPage(int page, int scale);
}
