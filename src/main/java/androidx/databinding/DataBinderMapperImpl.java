package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the data-binding compiler writes it in an Android build;
 * here it is written by hand): it hands on to the app's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.MainBinderMapper());
        addMapper(new com.belmevik.workslogin.DataBinderMapperImpl());
    }
}
