package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's own mapper, and through it the
 * adapters' mapper that it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new telmelix.net.temperature.DataBinderMapperImpl());
  }
}
