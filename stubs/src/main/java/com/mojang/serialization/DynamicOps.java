// Stand-in for DataFixerUpper's data format of type T.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
