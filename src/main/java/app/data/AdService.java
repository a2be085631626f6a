package app.data;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import stream.core.Source;

/**
 * The ad list is picked by the type string and comes back wrapped in a Bean.
 */
public interface AdService {
    Source<Bean<List<AD>>> getAds(String type);
}
