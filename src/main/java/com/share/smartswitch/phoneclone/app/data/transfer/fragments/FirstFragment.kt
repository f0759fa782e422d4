/*
 * Shows fragment_first, inflated through Fragment's layout-id constructor.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import androidx.fragment.app.Fragment

import com.share.smartswitch.phoneclone.app.data.transfer.R

class FirstFragment : Fragment(R.layout.fragment_first)
