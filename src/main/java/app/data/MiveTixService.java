package app.data;

import com.brileno.comic.mvvm.model.bean.MiveTixBean;
import com.shulin.tools.bean.Bean;

import stream.core.Source;

/**
 * All three ids are passed through unchanged, and the result is wrapped in a Bean.
 */
public interface MiveTixService {
    Source<Bean<MiveTixBean>> getMiveTix(String userId, String memberId, String token);
}
