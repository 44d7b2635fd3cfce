/*
 * Response payload pairing a system id with its event ids; Lombok generates accessors, equality
 * and both constructors.
 */
package com.telrenor.eventhandler.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventListResponseDto extends BaseResponseDTO {

    private static final long serialVersionUID = -5166512570647437263L;
    private Integer systemId;
    /**
     * Left null by the no-argument constructor.
     */
    private List<Integer> eventList;

}
