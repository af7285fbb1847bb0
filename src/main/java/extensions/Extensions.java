package extensions;

import views.ViewFinder;

/** The screens' extension helpers; the view helpers are those of ViewFinder. */
public final class Extensions extends ViewFinder {
}
