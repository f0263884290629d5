package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, as the data binding compiler
 * generates it: it hands on to the app module's mapper and, through it, to the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordatix.coin.DataBinderMapperImpl());
    }
}
