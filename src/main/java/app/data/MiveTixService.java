package app.data;

import com.brileno.comic.mvvm.model.bean.MiveTixBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * All three values are passed through unchanged, and the result is wrapped in a Bean.
 */
public interface MiveTixService {
    Observable<Bean<MiveTixBean>> getMiveTix(String userId, String phone, String codeType);
}
