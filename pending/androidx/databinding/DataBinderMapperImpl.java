package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It merges the app module's mapper,
 * whose collectDependencies brings in the mappers of every library module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.live.fusi.DataBinderMapperImpl());
  }
}
