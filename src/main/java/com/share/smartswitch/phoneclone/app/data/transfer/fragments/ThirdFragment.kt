/*
 * Inflates the fragment_third binding and returns its root view. Passing false for attach leaves
 * it to the fragment manager, not the inflater, to add the view to the container.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.share.smartswitch.phoneclone.app.data.transfer.databinding.FragmentThirdBinding

class ThirdFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentThirdBinding.inflate(inflater, container, false).root
    }
}
