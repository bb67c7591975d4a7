package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates in its static initializer. It merges the app's
 * mapper, which in turn names the base adapters' mapper as its dependency.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrolin.mcishare.DataBinderMapperImpl());
  }
}
