/*
 * Class with no fields or methods; it only names a type.
 */
package com.mivorio.dev397326.app367698;

public final class EmptyHolder2
{

}
