package app.data;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The ad list is picked by the id string and comes back wrapped in a Bean.
 */
public interface AdService {
    Observable<Bean<List<AD>>> getAds(String id);
}
