package app.viewmodel2;

/**
 * Six lifecycle callbacks that each receive the l_2 owner. Implementers must supply all of them.
 */
public interface e_2 extends k_2 {
    void onCreate(l_2 owner);

    void onDestroy(l_2 owner);

    void a(l_2 owner);

    void c(l_2 owner);

    void d(l_2 owner);

    void e(l_2 owner);
}
