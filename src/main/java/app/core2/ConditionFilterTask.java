/*
 * Adapts a captured object and an argument to two roles. In one, a guarded section asks the
 * uploader's event store whether the target has pending events. In the other, a consumer picks the
 * first condition in a list whose numeric type code matches the selected TypeCondition. Each role
 * casts both fields to its own types, so an instance only works for the role it was built for.
 */
package app.core2;

import app.ui.handlers.BloodSugarViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition;

import consumers.ValueConsumer;

import transport.TransportTarget;

import java.util.List;

public final class ConditionFilterTask implements sync.Guard.Section, ValueConsumer {
    public final Object captured;

    public final Object argument;

    public ConditionFilterTask(Object obj, Object obj2) {
        this.captured = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() {
        UploadManager uploader = (UploadManager) this.captured;
        TransportTarget target = (TransportTarget) this.argument;
        // The boolean answer is boxed and returned as the section's result.
        return uploader.eventStore.hasPending(target);
    }

    @Override
    public final void accept(Object obj) {
        BloodSugarViewModel bloodSugarViewModel = (BloodSugarViewModel) this.captured;
        TypeCondition typeCondition = (TypeCondition) this.argument;
        List<Condition> list = (List) obj;
        // Publish the first condition whose type code matches the selected type, or null
        switch (typeCondition == null ? -1 : BloodSugarViewModel.a_2.$SwitchMap$com$istore$bloodpressuremonitor$bpmonitor$model$bloodsugar$TypeCondition[typeCondition.ordinal()]) {
            case 1: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                // Scanning stops at the first match, and the return skips the null fallback below.
                // For codes [2, 0, 0], the element at index 1 is passed.
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 0) {
                        conditionData.j(next);
                        return;
                    }
                }
                // This is reached only when no element has code 0, including an empty list, so
                // null is passed to currentCondition instead.
                conditionData.j((Object) null);
                return;
            }
            case 2: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 1) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            case 3: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 2) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            case 4: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 3) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            case 5: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 3) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            case 6: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 4) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            case 7: {
                androidx.lifecycle.q_2 conditionData = bloodSugarViewModel.currentCondition;
                for (Object next : list) {
                    if (((Condition) next).getTypeCondition() == 5) {
                        conditionData.j(next);
                        return;
                    }
                }
                conditionData.j((Object) null);
                return;
            }
            // Any unmapped value, and a null type, leaves currentCondition untouched because
            // nothing is passed to it.
            default:
                return;
        }
    }
}
