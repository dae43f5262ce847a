package fetch

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/** Reports a fetch-and-activate that succeeded. */
class RemoteConfigSuccessListener(private val request: RemoteConfigLoader.FetchRequest) : OnSuccessListener<Boolean> {
    override fun onSuccess(activated: Boolean) {
        request.complete(true)
    }
}

/** Reports a fetch-and-activate that failed: the values held before stay in use. */
class RemoteConfigFailureListener(private val request: RemoteConfigLoader.FetchRequest) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        request.complete(false)
    }
}

/** Reports the end of a fetch-and-activate, whatever its outcome. */
class RemoteConfigCompleteListener(private val request: RemoteConfigLoader.FetchRequest) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        request.complete(task.isSuccessful)
    }
}
