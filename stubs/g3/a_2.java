// Stand-in for Firebase Remote Config (not served here): the step that drops a fetch's result,
// leaving a completed task with no value.
package g3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;

public final class a_2 implements SuccessContinuation<ConfigContainer, Void> {
    public static final a_2 f = new a_2();

    @Override
    public Task<Void> then(ConfigContainer unused) {
        return Tasks.forResult(null);
    }
}
