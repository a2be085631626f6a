// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.config;

public class ADSuyiInitConfig {
    public final String appId;

    private ADSuyiInitConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(appId);
        }
    }
}
