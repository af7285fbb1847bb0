// Stand-in for androidx's ViewModelProvider.OnRequeryFactory: the base of factories told when a view model is fetched again.
package androidx.lifecycle;

public abstract class b1_2 {
}
