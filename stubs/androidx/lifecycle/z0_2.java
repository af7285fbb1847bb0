// Stand-in for androidx's ViewModelProvider.Factory under its short name.
package androidx.lifecycle;

public interface z0_2 extends ViewModelProvider.Factory {
}
