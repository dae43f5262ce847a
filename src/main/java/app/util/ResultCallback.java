/*
 * Callback interface: onItems delivers a list of names, and onComplete signals completion.
 */
package app.util;

import java.util.List;

public interface ResultCallback {
    void onItems(List<String> names);
    void onComplete();
}
