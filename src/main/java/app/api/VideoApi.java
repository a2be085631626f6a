package app.api;

import com.shulin.tools.bean.Bean;

/**
 * Video list service taking page and limit as request fields.
 */
public interface VideoApi {
    @u1861.u1b8f.u2115
    @u1861.u1b8f.u2183_2("welfare/video/list")
    u1e3f.u1798.u1eaa_2<Bean<String>> getVideoList(
            @u1861.u1b8f.u1a38("page") int page,
            @u1861.u1b8f.u1a38("limit") int limit
    );
}
