/*
 * Callback that receives either a Bean-wrapped list of AD or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface AdCallback {
    void onAds(Bean<List<AD>> result);

    void onError(Throwable error);
}
