package app.data;

import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Loads a string result for a page number and a scale value.
 */
public interface StringPageApi {
    ApiCall<Bean<String>> fetchStringPage(int page, int scale);
}
