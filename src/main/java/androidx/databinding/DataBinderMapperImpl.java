package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands on to the app's own mapper, as the
 * data-binding compiler's generated class does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belsatec.bloodpressuremonitor.bpmonitor.DataBinderMapperImpl());
    }
}
