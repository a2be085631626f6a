package app.data;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * fetchBlindBox is paged; openBlindBox takes the page, box id, address, user and a quantity.
 */
public interface BlindBoxApi {
    Observable<Bean<Object>> openBlindBox(int page, String boxId, String address, String userId, int quantity);
    Observable<Bean<BlindBoxBean>> fetchBlindBox(int page);
}
