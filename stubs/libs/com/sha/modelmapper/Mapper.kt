// Stand-in for the ModelMapper library (not served by any registry): only the members the app calls.
package com.sha.modelmapper

interface Mapper<I, O> {
    fun map(input: I): O
}
