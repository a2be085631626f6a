package app.data;

import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Loads a string result for a page number and a limit value.
 */
public interface VideoService {
    /**
     * The list arrives as one String, not parsed items; callers parse it themselves.
     */
    Observable<Bean<String>> fetchVideoList(int page, int limit);
}
