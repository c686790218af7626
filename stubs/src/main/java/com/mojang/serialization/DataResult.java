// Stand-in for DataFixerUpper's result of an encoding.
package com.mojang.serialization;

import java.util.Optional;

public record DataResult<R>(Optional<R> result) {
}
