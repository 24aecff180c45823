// Stand-in for Play Billing's table of fixed results (g1.u_2).
package g1;

public final class u_2 {
    public static final f_2 b = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 c = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 d = new f_2(5, "Invalid product type.");
    public static final f_2 e = new f_2(-2, "Client does not support extra params.");
    public static final f_2 g = new f_2(0, "");
    public static final f_2 h = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 i = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 j = new f_2(-2, "Client does not support subscriptions.");
    public static final f_2 l = new f_2(-2, "Client does not support multi-item purchases.");
    public static final f_2 m = new f_2(-2, "Client does not support offer token list.");
    public static final f_2 n = new f_2(-2, "Client does not support ProductDetails.");
}
