package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which adds the mappers of the libraries
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drasavik.savevideo.downloadmp4hd.DataBinderMapperImpl());
    }
}
