// Stand-in for LitePal's model base class (not served): no member of it is called.
package org.litepal.crud;

public class LitePalSupport {
}
