package app.viewmodel2;

/**
 * One callback that receives the owner, a g_2.b_2 event, a flag and a z9.a_2 value.
 */
public interface f_2 {
    void a(l_2 owner, g_2.b_2 event, boolean flag, z9.a_2 calls);
}
