/*
 * Defines a filter that pairs one key with its list of values, with Lombok getters and both
 * constructors.
 */
package seldania.dtos;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

public interface FilterDTOs {
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class Filter {
        String key;
        List<String> values;
    }
}
