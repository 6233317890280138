package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this exact name. It merges the app's own
 * mapper; that mapper's collectDependencies brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvinix.last_mile.DataBinderMapperImpl());
  }
}
