package app.config;

import u1f52.u1ec3.u2115;

/**
 * Static groups of fixed hex strings; INSTANCE is null, so reach the lists through the class.
 */
public final class HashConstants {
    public static final HashConstants INSTANCE = null;
    /**
     * Each group is a list built once at class load; group sizes vary from one to five entries.
     */
    public static final java.util.List<String> group01 = u2115.ᨸ(
            "d05429de22c3e6771f",
            "139c974b7a5ef33189",
            "22624351e70a69cc0d"
    );
    /**
     * Single-entry groups are still lists, so callers handle them the same way as longer ones.
     */
    public static final java.util.List<String> group02 = u2115.ᨸ("0d29ca699b95222f09");
    public static final java.util.List<String> group03 = u2115.ᨸ("7db80d08b18c7308dd");
    /**
     * Keep the order of entries as written, since callers may index into a group.
     */
    public static final java.util.List<String> group04 = u2115.ᨸ(
            "77f225fee3a8909614",
            "cdd013d09a97440f50",
            "a527e368f67522179a",
            "7dea9a5cfedc474666",
            "7106f94fa81c254e1f"
    );
    public static final java.util.List<String> group05 = u2115.ᨸ(
            "3b93c10bea1cca299c",
            "60afc4e51c4605bca0",
            "98f9bb312ac95612d7",
            "4444be60607681bd7f"
    );
    public static final java.util.List<String> group06 = u2115.ᨸ(
            "208e2e7dc831bf888a",
            "58688d132008035436"
    );
    public static final java.util.List<String> group07 = u2115.ᨸ(
            "240ae1192509b0ce33",
            "1f5be8ff3e11df6af3"
    );
    public static final java.util.List<String> group08 = u2115.ᨸ(
            "e2e2c8e7c9212c6ff7",
            "8c92f5753bdabf3e54"
    );
    public static final java.util.List<String> group09 = u2115.ᨸ(
            "4c748688d0a807040c",
            "d0963f226c0116cd26"
    );
    public static final java.util.List<String> group10 = u2115.ᨸ(
            "bd36a28aa9559e6b87",
            "b83abf8b2e7d303f01"
    );
    public static final java.util.List<String> group11 = u2115.ᨸ(
            "57381d097d73fdcf76",
            "ea071967d67ba2fe1a"
    );
    public static final java.util.List<String> group12 = u2115.ᨸ(
            "7f3a2e4e90f496905b",
            "6b30fa3311e33fcdd8"
    );
    public static final java.util.List<String> group13 = u2115.ᨸ("8bca184ff001622cef");
    public static final java.util.List<String> group14 = u2115.ᨸ(
            "c651ccb9bbac7b42d8",
            "5536b25acdeafeced8"
    );
    public static final java.util.List<String> group15 = u2115.ᨸ("c571d24172aa82ed34");
    public static final java.util.List<String> group16 = u2115.ᨸ("c7ea484ef203281553");
    public static final java.util.List<String> group17 = u2115.ᨸ("7e66d567ceafd58aa6");
    public static final java.util.List<String> group18 = u2115.ᨸ(
            "df4933f4f7387b0d3c",
            "0b0f02477af428ac61",
            "e84a8e1937bb91b056",
            "800cd55c528b502de8"
    );
    public static final java.util.List<String> group19 = u2115.ᨸ(
            "cc6a10589c11b26d0c",
            "364298e2befc85b178",
            "1108ae63c118056e0b",
            "c2927458cdd61bdfe6"
    );
    public static final java.util.List<String> group20 = u2115.ᨸ("204f162df157b1a9b9");
    public static final java.util.List<String> group21 = u2115.ᨸ("b8037d6093eca5106a");
    public static final java.util.List<String> group22 = u2115.ᨸ("6bca1dedace7beac1d");
    public static final java.util.List<String> group23 = u2115.ᨸ("f52ab3123ab688e19a");
    public static final java.util.List<String> group24 = u2115.ᨸ("128d9e37ed90e65f84");
    public static final java.util.List<String> group25 = u2115.ᨸ("319e7708df743293ef");
    public static final java.util.List<String> group26 = u2115.ᨸ("3f4e4688792d316cfc");
    public static final java.util.List<String> group27 = u2115.ᨸ("a9827c2ae53c5489c8");
    public static final java.util.List<String> group28 = u2115.ᨸ("b1c80b30ecefc23047");
    public static final java.util.List<String> group29 = u2115.ᨸ("d8e4eeda63d04ba8da");
    public static final java.util.List<String> group30 = u2115.ᨸ("022957be0b05cdf359");
    public static final java.util.List<String> group31 = u2115.ᨸ("f5be9d5b9db5728b67");
    public static final java.util.List<String> group32 = u2115.ᨸ("dcd7d79fcb0e11467e");
    public static final java.util.List<String> group33 = u2115.ᨸ("2a8b0fd2693b880a0e");
    public static final java.util.List<String> group34 = u2115.ᨸ(
            "8c7cb2b97b5a0e2cdc",
            "256ea67955682f9787"
    );
    public static final java.util.List<String> group35 = u2115.ᨸ(
            "aa6e0df73f7d19744d",
            "d501d01ae462f43f23"
    );
    public static final java.util.List<String> group36 = u2115.ᨸ("504493fa9f808c5cf1");
    public static final java.util.List<String> group37 = u2115.ᨸ("b830cc0a2d3ecf9ccf");
}
