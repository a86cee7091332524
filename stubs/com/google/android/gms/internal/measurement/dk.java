// Stand-in for play-services-measurement's dk (play-services-measurement isn't served): the
// extension registry type of its protobuf copy (ExtensionRegistryLite); app.core.MessageBuilder only
// names it, so it declares nothing.
package com.google.android.gms.internal.measurement;

public class dk {
}
