package app.api;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;

/**
 * Service definitions for blind boxes; each parameter annotation gives the wire field name.
 */
public interface BlindBoxApi {
    @u1861.u1b8f.u2115
    @u1861.u1b8f.u2183_2("blind_box/create")
    u1e3f.u1798.u1eaa_2<Bean<Object>> createBlindBox(
            @u1861.u1b8f.u1a38("age") int age,
            @u1861.u1b8f.u1a38("wxid") String wxid,
            @u1861.u1b8f.u1a38("city") String city,
            @u1861.u1b8f.u1a38("content") String content,
            @u1861.u1b8f.u1a38("sex") int sex
    );

    @u1861.u1b8f.u2115
    @u1861.u1b8f.u2183_2("blind_box/find")
    u1e3f.u1798.u1eaa_2<Bean<BlindBoxBean>> findBlindBox(
            @u1861.u1b8f.u1a38("sex") int sex
    );
}
